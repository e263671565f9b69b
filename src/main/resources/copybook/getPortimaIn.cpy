      * Office id of an agent id (ARINTERFA / PORTIMA / 001): the id, its
      * type (login mode) and the agent number.
       01 GETPORTIMA-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 LIB0243                  PIC X(8).
          05 COD1078                  PIC X(1).
          05 NUM0366                  PIC X(8).
