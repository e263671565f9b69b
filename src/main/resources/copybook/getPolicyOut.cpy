      * Summary of one policy.
       01 GETPOLICY-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 ENVOI                    PIC X(1).
          05 ID-PRODUCTEUR            PIC X(10).
          05 NUM0185                  PIC X(15).
          05 PARTIE2.
             10 NUM0185               PIC X(15).
             10 COD0341               PIC X(1).
             10 COD0324               PIC X(3).
             10 DAT0011               PIC X(8).
             10 NUM0216               PIC X(10).
             10 COD-SRC               PIC X(1).
             10 DAT0010               PIC X(8).
             10 NUM0187               PIC X(8).
             10 COD0485               PIC X(3).
