      * Address of an agent (ARINTERNET / MARKETING / 001): agent number,
      * address type and language.
       01 LOOKUPBROKERADDRESS-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0366                  PIC X(8).
          05 COD1076                  PIC X(2).
          05 COD0053                  PIC X(1).
