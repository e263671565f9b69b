      * Debit mandate creation request (EDMANDAT / CREERFRONT / 001): audit,
      * account holder, policy holder and creditor groups, then the mandate's data.
       01 CREATEDEBITMANDATE-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 AUDIT.
             10 NUM0240               PIC X(8).
             10 NUM0241               PIC X(10).
             10 DAT0175D              PIC 9(8).
             10 DAT0175T              PIC 9(6).
             10 NUM0242               PIC X(8).
             10 NUM0243               PIC X(10).
             10 DAT0176D              PIC 9(8).
             10 DAT0176T              PIC 9(6).
             10 NUM0244               PIC X(4).
             10 NBR0050               PIC 9(16).
             10 COD0437               PIC X(1).
             10 DAT0177               PIC 9(8).
             10 NUM0245               PIC X(10).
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
          05 POLICY-HOLDER.
             10 NOM0023               PIC X(30).
             10 NOM0024               PIC X(30).
             10 ADR0001               PIC X(40).
             10 NUM0016               PIC X(5).
             10 NUM0017               PIC X(4).
             10 COD0047               PIC X(8).
             10 LOC0001               PIC X(25).
             10 COD0048               PIC X(3).
          05 CREDITOR.
             10 NUM0670               PIC X(35).
             10 NOM0087               PIC X(70).
             10 ADR0001               PIC X(40).
             10 COD0047               PIC X(8).
             10 LOC0001               PIC X(25).
          05 NUM0557                  PIC X(34).
          05 COD1636                  PIC X(11).
          05 NUM0500                  PIC X(12).
          05 COD1309                  PIC X(1).
          05 COD2004                  PIC X(2).
          05 COD1126                  PIC X(1).
          05 LIB0022                  PIC X(106).
          05 COD1144                  PIC X(1).
          05 DAT0678                  PIC 9(8).
          05 LOC0026                  PIC X(25).
          05 DAT0679                  PIC 9(8).
          05 NUM0051                  PIC 9(13).
          05 DAT0235                  PIC 9(8).
          05 COD1127                  PIC 9(1).
          05 NUM0306                  PIC X(75).
          05 COD1128                  PIC 9(1).
          05 COD1145                  PIC X(1).
          05 DAT0214                  PIC 9(8).
          05 COD1146                  PIC X(5).
          05 DAT0680                  PIC 9(8).
          05 COD2005                  PIC X(2).
          05 COD2006                  PIC X(1).
          05 DAT0682                  PIC 9(8).
