      * Office id of an agent id: the reply holds the office id in LIB0243
      * and the agent number in NUM0366.
       01 GETPORTIMA-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 LIB0243                  PIC X(8).
          05 COD1078                  PIC X(1).
          05 NUM0366                  PIC X(8).
