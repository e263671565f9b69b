000100* Test transaction lookupItems, request: header, owner, rows wanted.
000200 01 LOOKUPITEMS-IN.
000300    05 CLASS                    PIC X(10).
000400    05 METHOD                   PIC X(10).
000500    05 VERSION                  PIC X(3).
000600    05 RETURN                   PIC X(4).
000700    05 REASON                   PIC X(8).
000800    05 OWNER                    PIC X(8).
000900    05 MAX-ROWS                 PIC 99.
