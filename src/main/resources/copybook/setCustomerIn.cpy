      * Create (GIEASY / CREATCUST / 6 or 7) or update (GIEASY / UPDCUST / 4)
      * of an insurance party; an update carries the audit stamp of the
      * party as last read.
       01 SETCUSTOMER-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 COD0053                  PIC X(1).
          05 NUM0015                  PIC X(10).
          05 NUM0185                  PIC X(15).
          05 STRU-STRU116238.
             10 STRU116.
                15 ENTITYTYPE         PIC X(3).
                15 ENTITYNUM          PIC X(3).
                15 NUM0029            PIC X(11).
                15 NOM0023            PIC X(40).
                15 NOM0024            PIC X(30).
                15 COD0056            PIC X(1).
                15 COD0053            PIC X(1).
                15 COD0057            PIC X(3).
                15 COD0046            PIC X(3).
                15 COD0058            PIC X(1).
                15 DAT0006            PIC X(8).
                15 NUM0555            PIC X(34).
                15 COD1635            PIC X(11).
                15 COD0062            PIC X(1).
                15 NEON               PIC X(10).
                15 COD0223            PIC X(1).
             10 STRU238.
                15 ENTITYTYPE         PIC X(3).
                15 ENTITYNUM          PIC X(3).
                15 ADR0001            PIC X(40).
                15 NUM0016            PIC X(6).
                15 COD0048            PIC X(3).
                15 NUM0017            PIC X(4).
                15 COD0047            PIC X(7).
                15 LOC0001            PIC X(30).
          05 STRU-STRUCXQD.
             10 ENTITYTYPE            PIC X(3).
             10 ENTITYNUM             PIC X(3).
             10 ID-PRODUCTEUR         PIC X(10).
             10 NUM0015               PIC X(10).
             10 COD0053               PIC X(1).
          05 STRU-STRUCXED.
             10 NUM0158               PIC X(10).
             10 COD0062               PIC X(1).
          05 STRU-STRUCXRD.
             10 NUM0018A              PIC X(15).
             10 NUM0018B              PIC X(15).
             10 NUM0018C              PIC X(15).
             10 NUM0018D              PIC X(15).
             10 NUM0018E              PIC X(15).
             10 COD0046               PIC X(3).
             10 LIB0050               PIC X(50).
          05 PARTIE-AUDIT.
             10 HRS0002               PIC X(15).
          05 NBR-CTRT                 PIC 9(5).
          05 ENRICHISSIMENT           PIC X(1).
