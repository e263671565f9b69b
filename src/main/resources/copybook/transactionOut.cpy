      * Common reply header of every transaction (TransactionCpy): class,
      * method and version of the backend method, its return code and reason.
       01 TRANSACTION-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
