      * Racf password check reply: the header only; return 9000 with
      * reason NOTAUTOR refuses the user.
       01 GETAUTHENTICATION-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
