      * Insurance parties of an office (GIEASY / CUSTFILE2 / 002): list type,
      * search values (RECHERCHE), paging key (CLE, operator GT from the
      * second page on) and whether contract counts are wanted.
       01 GETCUSTOMERS2010-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0014                  PIC X(4).
          05 ID-PRODUCTEUR            PIC X(10).
          05 LIST-TYPE                PIC X(2).
          05 RECHERCHE.
             10 NOM0023R              PIC X(40).
             10 NOM0024R              PIC X(30).
             10 COD0046R              PIC X(3).
             10 ADR0001R              PIC X(40).
             10 COD0047R              PIC X(7).
             10 LOC0001R              PIC X(30).
             10 NUM0216R              PIC X(10).
          05 CLE.
             10 NOM0023               PIC X(40).
             10 NOM0024               PIC X(30).
             10 COD0046               PIC X(3).
             10 ADR0001               PIC X(40).
             10 COD0047               PIC X(7).
             10 LOC0001               PIC X(30).
             10 NUM0016               PIC X(6).
             10 NUM0017               PIC X(4).
             10 NUM0216               PIC X(10).
             10 NUM0015               PIC X(10).
          05 OPER                     PIC X(2).
          05 NBR-CTRT                 PIC X(1).
          05 SEARCH-TYPE              PIC X(1).
