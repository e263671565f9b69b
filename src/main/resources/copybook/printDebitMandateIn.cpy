      * Debit mandate print request (EDMANDAT / PRINTFRONT / 001). The backend
      * writes the PDF to the FTP inbox under the correlation id, which is the
      * 27-character document id ending in _MANDAT.
       01 PRINTDEBITMANDATE-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0654                  PIC X(35).
          05 NUM0077                  PIC 9(7).
          05 COD0053                  PIC X(1).
          05 USERID                   PIC X(8).
          05 CORRELATIONID            PIC X(27).
