      * Portfolio return block reply: the header only (the service reads nothing else).
       01 SUBMITPORTFOLIORETURNBLOCKREQUEST-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
