      * Policies of an insurance party, one page.
       01 GETPOLICIES-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 ENVOI                    PIC X(1).
          05 NUM0014                  PIC X(4).
          05 ID-PRODUCTEUR            PIC X(10).
          05 NUM0015                  PIC X(10).
          05 NUM0185                  PIC X(15).
          05 COD0324                  PIC X(3).
          05 PARTIE2.
             10 NBRE                  PIC 9(3).
             10 LIGNEDET OCCURS 100 TIMES.
                15 NUM0185        PIC X(15).
                15 COD0341        PIC X(1).
                15 COD0324        PIC X(3).
                15 DAT0011        PIC X(8).
                15 NUM0216        PIC X(10).
                15 COD-SRC        PIC X(1).
                15 DAT0010        PIC X(8).
                15 NUM0187        PIC X(8).
                15 COD0485        PIC X(3).
