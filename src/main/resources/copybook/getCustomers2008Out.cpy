      * Insurance parties by name, first name and zip, one page: reason
      * A SUIVRE when more follow.
       01 GETCUSTOMERS2008-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0014                  PIC X(4).
          05 ID-PRODUCTEUR            PIC X(10).
          05 RECHERCHE.
             10 NOM0023R              PIC X(40).
             10 NOM0024R              PIC X(30).
             10 COD0047R              PIC X(7).
          05 CLE.
             10 NOM0023               PIC X(40).
             10 NOM0024               PIC X(30).
             10 COD0047               PIC X(7).
             10 NUM0015               PIC X(10).
          05 OPER                     PIC X(2).
          05 NBR-CTRT                 PIC X(1).
          05 SEARCH-TYPE              PIC X(1).
          05 NBRE                     PIC 9(3).
          05 LIGNEDET OCCURS 3 TIMES.
             10 NUM0015               PIC X(10).
             10 NOM0023               PIC X(40).
             10 NOM0024               PIC X(30).
             10 ADR0001               PIC X(40).
             10 NUM0016               PIC X(6).
             10 NUM0017               PIC X(4).
             10 COD0047               PIC X(7).
             10 LOC0001               PIC X(30).
             10 DAT0006               PIC X(8).
             10 NBR-CTRT              PIC 9(5).
