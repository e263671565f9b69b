      * Refund account of a policy: the account as stored, with its new
      * audit stamp.
       01 GETCONTRACTREFUNDACCOUNT-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 ID-PRODUCTEUR            PIC X(10).
          05 NUM0185                  PIC X(15).
          05 NUM0555                  PIC X(34).
          05 COD1635                  PIC X(11).
          05 PARTIE-AUDIT.
             10 HRS0002               PIC X(26).
