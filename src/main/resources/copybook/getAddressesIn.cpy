      * Address lookup request (ITADRESSE / LISTADR / 001).
       01 GETADDRESSES-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 ADR0001                  PIC X(40).
          05 NUM0016                  PIC X(6).
          05 NUM0017                  PIC X(4).
          05 COD0047                  PIC X(7).
          05 LOC0001                  PIC X(30).
          05 COD0048                  PIC X(3).
