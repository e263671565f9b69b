      * Agents of an office, one page: NBRROWS agents follow; each agent has
      * its own return code and reason and the transactions it may use.
       01 GETBROKER-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0333                  PIC X(8).
          05 COD1078                  PIC X(1).
          05 NUM0366                  PIC X(8).
          05 NUM0366T                 PIC X(8).
          05 DIRECTION                PIC X(2).
          05 NBRROWS                  PIC 9(2).
          05 TBL OCCURS 20 TIMES.
             10 RC                    PIC X(4).
             10 RS                    PIC X(8).
             10 NUM0366               PIC X(8).
             10 NUM0562               PIC X(8).
             10 COD0053               PIC X(1).
             10 NUM0366I              PIC X(8).
             10 NUM0366J              PIC X(8).
             10 NUM0366K              PIC X(8).
             10 NUM0366L              PIC X(8).
             10 NUM0366M              PIC X(8).
             10 COD1309L              PIC X(3).
             10 COD1309N              PIC X(3).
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
             10 COD1277               PIC X(1).
             10 COD1091               PIC X(2).
             10 NUM0205               PIC X(12).
             10 NUM0436               PIC X(11).
             10 NUM0437               PIC X(34).
             10 NBRTRN                PIC 9(2).
             10 TAB.
                15 TBL OCCURS 3 TIMES.
                   20 CODTRN          PIC X(8).
                   20 AUTOR           PIC X(1).
