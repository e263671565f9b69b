      * Summary of one policy (CTRSUMARY / CTRSUMARY / 001).
       01 GETPOLICY-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 ENVOI                    PIC X(1).
          05 ID-PRODUCTEUR            PIC X(10).
          05 NUM0185                  PIC X(15).
