      * Debit mandate update request (EDMANDAT / UPDFRONT / 002): policy number,
      * account holder group and the fields that can change.
       01 UPDATEDEBITMANDATE-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0500                  PIC X(12).
          05 ACCOUNT-HOLDER.
             10 COD0046               PIC 9(3).
             10 NOM0023               PIC X(30).
             10 NOM0024               PIC X(30).
             10 ADR0001               PIC X(40).
             10 NUM0016               PIC X(5).
             10 NUM0017               PIC X(4).
             10 COD0047               PIC X(8).
             10 LOC0001               PIC X(25).
             10 COD0048               PIC X(3).
          05 NUM0557                  PIC X(34).
          05 COD1636                  PIC X(11).
          05 NUM0306                  PIC X(75).
          05 LIB0022                  PIC X(106).
          05 DAT0678                  PIC 9(8).
