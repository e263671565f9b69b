      * Small table page reply: up to 3 codes with their texts.
       01 GETTABLEVALUES-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 DATA-OUT-LIST.
             10 NBRE                  PIC 9(3).
             10 KST100CC OCCURS 3 TIMES.
                15 CODE               PIC X(10).
                15 LIB0002            PIC X(40).
                15 LIB0003            PIC X(15).
                15 LIB0004            PIC X(40).
                15 LIB0005            PIC X(15).
