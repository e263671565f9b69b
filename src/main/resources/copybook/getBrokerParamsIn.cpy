      * Parameters of a block of agents (ITEASY / BROKP / 015): the agent
      * numbers asked for.
       01 GETBROKERPARAMS-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-NBR-INT                PIC 9(2).
          05 W-COURTIER OCCURS 50 TIMES.
             10 W-NUM0198             PIC X(8).
