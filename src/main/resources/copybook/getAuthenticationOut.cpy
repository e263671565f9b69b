      * Racf password check reply: the header only; only return 0000
      * accepts the user.
       01 GETAUTHENTICATION-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
