      * Contract list reply: up to 3 linked contracts with their policy holder.
       01 LOOKUPPRINTCONTRACTLIST-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-NOMBRE                 PIC 9(3).
          05 W-TAB OCCURS 3 TIMES.
             10 W-COD0480             PIC X(1).
             10 W-NUM0500             PIC X(12).
             10 W-NUM0100             PIC X(7).
             10 W-COD0485             PIC X(3).
             10 W-COD0600             PIC X(3).
             10 W-NUM0015             PIC X(13).
             10 W-COD0046             PIC X(3).
             10 W-NOM0023             PIC X(30).
             10 W-NOM0024             PIC X(30).
