      * Racf password check (transactionId getAuthentication, EASY_GENERAL):
      * the login and its password, 10 characters each.
       01 GETAUTHENTICATION-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 USER                     PIC X(10).
          05 PASSWORD                 PIC X(10).
