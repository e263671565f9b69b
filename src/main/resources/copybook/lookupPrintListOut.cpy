      * Print list reply: up to 5 documents, each with its print group
      * (COD0433).
       01 LOOKUPPRINTLIST-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-NOMBRE                 PIC 9(3).
          05 W-TAB OCCURS 5 TIMES.
             10 W-COD1976             PIC X(3).
             10 W-COD0480             PIC X(1).
             10 W-NUM0500             PIC X(12).
             10 W-COD0433             PIC X(2).
