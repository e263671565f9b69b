      * Claim return block request (STFRONT / BLCRETOUR / 001): company, line of
      * business, claim, policy, broker, date and broker type.
       01 SUBMITCLAIMRETURNBLOCKREQUEST-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 COD0801                  PIC X(2).
          05 COD1100                  PIC X(3).
          05 NUM0416                  PIC X(15).
          05 NUM0500                  PIC X(12).
          05 NUM0241                  PIC X(10).
          05 DAT0175                  PIC X(8).
          05 TYPCOURT                 PIC X(1).
