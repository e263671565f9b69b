000100* Test transaction lookupItems, reply: header, owner, NBRE items.
000200 01 LOOKUPITEMS-OUT.
000300    05 CLASS                    PIC X(10).
000400    05 METHOD                   PIC X(10).
000500    05 VERSION                  PIC X(3).
000600    05 RETURN                   PIC X(4).
000700       88 RETURN-OK             VALUE '0000'.
000800    05 REASON                   PIC X(8).
000900    05 OWNER                    PIC X(8).
001000    05 FILLER                   PIC X(2).
001100    05 NBRE                     PIC 9(2).
001200    05 ITEM OCCURS 3 TIMES.
001300       10 CODE                  PIC X(4).
001400       10 AMOUNT                PIC 9(5).
