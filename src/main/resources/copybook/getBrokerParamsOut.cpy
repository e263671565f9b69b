      * Parameters of a block of agents: per agent its convention code and
      * its colours per product type and operation.
       01 GETBROKERPARAMS-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-NBR-INT                PIC 9(2).
          05 W-COURTIER OCCURS 50 TIMES.
             10 W-NUM0198             PIC X(8).
             10 W-COD1229             PIC X(3).
             10 W-NBR-COL             PIC 9(2).
             10 W-COLOUR OCCURS 2 TIMES.
                15 W-COD0485          PIC X(3).
                15 W-COD0674          PIC X(2).
                15 W-COULEUR          PIC X(10).
                15 W-REPRISE          PIC X(10).
