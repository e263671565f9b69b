      * Agents of an office, one page (ARINTERNET / INFOEASY or INFOTANGO /
      * 004): office, login mode, last agent read (paging key), main agent,
      * direction and the number of rows asked for.
       01 GETBROKER-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUM0333                  PIC X(8).
          05 COD1078                  PIC X(1).
          05 NUM0366                  PIC X(8).
          05 NUM0366T                 PIC X(8).
          05 DIRECTION                PIC X(2).
          05 NBRROWS                  PIC 9(2).
