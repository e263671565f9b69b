      * Policies of an insurance party (GIRECHERCH / CUSTNEXT / 003): paging
      * key is the last policy number and line of business read.
       01 GETPOLICIES-IN.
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
