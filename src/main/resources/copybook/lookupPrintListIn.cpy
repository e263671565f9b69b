      * Backend documents to print for up to 3 contracts
      * (ITFRONT / LIST.PDF / 010).
       01 LOOKUPPRINTLIST-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-TYPCOURT               PIC X(1).
          05 W-NUMCOURT               PIC X(10).
          05 W-COD0801                PIC X(2).
          05 W-TAB OCCURS 3 TIMES.
             10 W-COD0600             PIC X(3).
             10 W-NUM0500             PIC X(12).
             10 W-COD0480             PIC X(1).
