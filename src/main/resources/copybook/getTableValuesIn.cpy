      * Small table page request (ITSM.TAB.1 / LIST.SMALL / 001): the
      * table name and the last code of the previous page.
       01 GETTABLEVALUES-IN.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 DATA-IN-LIST.
             10 TABLE                 PIC X(8).
             10 CLEF                  PIC X(10).
