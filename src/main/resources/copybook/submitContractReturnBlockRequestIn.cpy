      * Contract return block request (ITEASY / BLOC.DEM / 010): office and up to
      * 100 policies, the batch size ReturnBlockService sends per transaction.
       01 SUBMITCONTRACTRETURNBLOCKREQUEST-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-PRODUCT-ID             PIC X(10).
          05 W-NOMBRE                 PIC 9(3).
          05 W-CONTRAT OCCURS 100 TIMES.
             10 W-COD0801             PIC X(2).
             10 W-COD0480             PIC X(1).
             10 W-NUM0500             PIC X(12).
             10 W-COD0600             PIC X(3).
