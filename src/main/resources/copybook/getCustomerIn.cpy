      * One insurance party (GIEASY / INQCUST / 009), by party number or by
      * policy number, for an office.
       01 GETCUSTOMER-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 COD0053                  PIC X(1).
          05 ENTITYTYPE               PIC X(3).
          05 ENTITYNUM                PIC X(3).
          05 ID-PRODUCTEUR            PIC X(10).
          05 NUM0015                  PIC X(10).
          05 NUM0185                  PIC X(15).
