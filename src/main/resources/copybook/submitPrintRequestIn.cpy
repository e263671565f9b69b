      * Print request for the selected backend groups of one contract
      * (ITFRONT / PRINT.PDF / 010). The backend writes a catalog named after
      * the correlation id and the listed documents to the FTP inbox.
       01 SUBMITPRINTREQUEST-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-TYPCOURT               PIC X(1).
          05 W-NUMCOURT               PIC X(10).
          05 W-COD0801                PIC X(2).
          05 W-COD0600                PIC X(3).
          05 W-COD0480                PIC X(1).
          05 W-NUM0500                PIC X(12).
          05 W-CORRELATION-ID         PIC X(20).
          05 W-COD0053                PIC X(1).
          05 W-TAB-IMP OCCURS 5 TIMES.
             10 W-COD0433             PIC X(2).
