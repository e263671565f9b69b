      * Transactions a user may use, each with its sub-codes (roles).
       01 GETUSERROLE-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 NUMREG                   PIC X(8).
          05 NBRTRANS                 PIC 9(2).
          05 AUTO-TRANS OCCURS 3 TIMES.
             10 TRANS                 PIC X(8).
             10 NBRCODE               PIC 9(2).
             10 AUTO-SCODE OCCURS 3 TIMES.
                15 SCODE              PIC X(2).
