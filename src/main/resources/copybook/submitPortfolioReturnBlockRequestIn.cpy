      * Portfolio return block request (ITEASY / BLOC.PTF / 010): office, agent,
      * line of business and product type.
       01 SUBMITPORTFOLIORETURNBLOCKREQUEST-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-PRODUCT-ID             PIC X(10).
          05 W-NUM0366                PIC X(10).
          05 W-COD0600                PIC X(3).
          05 W-COD0485                PIC X(3).
