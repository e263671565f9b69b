      * Address of an agent: the address (T03502), the agent (T03501), its
      * user id (T03507), texts (TLIB) and its insurance party number (BDB).
       01 LOOKUPBROKERADDRESS-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0366                  PIC X(8).
          05 COD1076                  PIC X(2).
          05 COD0053                  PIC X(1).
          05 T03502.
             10 NUM0366               PIC X(8).
             10 COD1076               PIC X(2).
             10 COD0046               PIC X(3).
             10 NOM0087               PIC X(40).
             10 COD0046C              PIC X(3).
             10 NOM0103               PIC X(40).
             10 ADR0001               PIC X(40).
             10 NUM0016               PIC X(6).
             10 NUM0017               PIC X(4).
             10 COD0047               PIC X(7).
             10 LOC0001               PIC X(30).
             10 COD0048               PIC X(3).
             10 NUM0018A              PIC X(15).
             10 NUM0292A              PIC X(15).
             10 NUM0025A              PIC X(15).
             10 NUM0306               PIC X(50).
          05 T03501.
             10 NOM0087               PIC X(40).
             10 DAT0975               PIC X(8).
             10 DAT0976               PIC X(8).
             10 COD1087               PIC X(2).
             10 NOM0020               PIC X(12).
             10 COD0053               PIC X(1).
             10 COD1084               PIC X(2).
             10 NUM0562               PIC X(8).
             10 COD1090               PIC X(1).
             10 COD0046               PIC X(3).
             10 COD1086               PIC X(1).
             10 COD1088               PIC X(1).
             10 NUM0158               PIC X(9).
          05 T03507.
             10 LIB0243               PIC X(8).
          05 TLIB.
             10 ADR0020               PIC X(60).
             10 LIB0276               PIC X(20).
             10 LIB0276C              PIC X(20).
             10 LIB0276P              PIC X(20).
             10 COD1426               PIC X(1).
             10 NUM0018B              PIC X(15).
             10 COD1545               PIC X(1).
             10 LIB0035               PIC X(10).
          05 BDB.
             10 NUM0015               PIC X(10).
