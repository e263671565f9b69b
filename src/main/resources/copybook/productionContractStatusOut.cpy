      * Notification ANACPSTUP: status of a production contract or of a
      * proposal (CompanyAnalysisStatusUpdateCpy).
       01 PRODUCTION-CONTRACT-STATUS-OUT.
          05 W-OPER-ID                PIC X(10).
          05 W-DATA.
             10 W-OFFICE-ID           PIC X(10).
             10 W-NUM0198             PIC 9(13).
             10 W-NUM-CONTRAT         PIC X(15).
             10 W-NUM-AVENANT         PIC 9(5).
             10 W-BRANCHE             PIC X(3).
             10 W-PRODUCT             PIC X(5).
             10 W-NUM-PROJET          PIC X(15).
             10 W-COD0089             PIC X(1).
             10 W-DOC-PDF             PIC X(8).
             10 W-TEXTE               PIC X(2500).
