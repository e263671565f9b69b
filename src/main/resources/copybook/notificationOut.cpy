      * Notification pushed by the mainframe on NOTIFICATION: only the
      * type code is read first (ANACPSTUP, ...), the rest depends on it.
       01 NOTIFICATION-OUT.
          05 W-OPER-ID                PIC X(10).
