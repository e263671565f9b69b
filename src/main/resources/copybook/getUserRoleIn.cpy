      * Transactions a user may use (DLUTILISA / ACCESINT / 001): the user's
      * registration number.
       01 GETUSERROLE-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUMREG                   PIC X(8).
