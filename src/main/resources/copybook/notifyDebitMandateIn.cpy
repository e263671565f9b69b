      * Debit mandate notification request (EDMANDAT / DOMFRONT / 001): the policy number.
       01 NOTIFYDEBITMANDATE-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0500                  PIC X(12).
