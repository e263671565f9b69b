      * Address lookup reply: propositions (reason PLUS ADR) or the
      * translations of the address found.
       01 GETADDRESSES-OUT.
          05 CLASS                    PIC X(10).
          05 METHOD                   PIC X(10).
          05 VERSION                  PIC X(3).
          05 RETURN                   PIC X(4).
          05 REASON                   PIC X(8).
          05 PROPOSITIONS.
             10 NBRE                  PIC 9(2).
             10 LIGNE OCCURS 3 TIMES.
                15 ADR0001            PIC X(40).
                15 COD0047            PIC X(7).
                15 LOC0001            PIC X(30).
          05 TRADUCTIONS.
             10 NBRE                  PIC 9(2).
             10 LIGNE OCCURS 2 TIMES.
                15 ADR0001            PIC X(40).
                15 COD0047            PIC X(7).
                15 LOC0001            PIC X(30).
