      * Print or preview reply: the request echoed with its return code.
       01 PRINTDOCUMENT-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 W-CORRELATION-ID         PIC X(20).
          05 W-OFFICE-ID              PIC X(10).
          05 W-NUM0500                PIC X(12).
          05 W-DESTINATION-APPLIC     PIC X(10).
          05 IMP-CONTRAT              PIC X(1).
          05 IMP-CARTE-VERTE          PIC X(1).
          05 IMP-ENCAISSEMENT         PIC X(1).
          05 IMP-VISUALISATION        PIC X(1).
          05 IMP-DOMICILIATION        PIC X(1).
          05 IMP-SUSPENSION           PIC X(1).
          05 W-COD0053                PIC X(1).
