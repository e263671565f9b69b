      * Debit mandate read request (EDMANDAT / LCTFRONT / 002): policy number and suffix.
       01 READDEBITMANDATE-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0500                  PIC X(12).
          05 ZON0082                  PIC X(3).
