/*
 * Holds three int tables that map TitleBar enum constants to small case numbers used by switch
 * statements. Each table is indexed by a constant's ordinal and holds 1, 2, 3 and so on in the
 * order the constants are listed here. All three tables are filled once, by the static
 * initializer, when the class is first used.
 */
package app.core;

import com.syneno.bdr.comm.ui.view.TitleBar;

/**
 * TitleBar 열거형에 대한 switch 문에서 쓰는 순서 매핑 테이블.
 */
public class TitleBarSwitchMap {

    /**
     * Sized from values().length when the class initializes, so there is one slot per constant
     * present at run time; slots for unlisted constants stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType = new int[TitleBar.RightBtnType
            .values().length];
    public static final int[] $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$LeftBtnType;
    public static final int[] $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$TitleType;

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError for that slot alone and the remaining assignments still run.
        try {
            // For example, if SETTING has ordinal 1, index 1 holds 2, and a switch on SETTING
            // looks up 2 and jumps to that case.
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.NONE
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.SETTING
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.SHARE
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.EDIT
                    .ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.DONE
                    .ordinal()] = 5;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.ADD
                    .ordinal()] = 6;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.DELETE
                    .ordinal()] = 7;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.SEARCH
                    .ordinal()] = 8;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[TitleBar.RightBtnType.CLOSE
                    .ordinal()] = 9;
        } catch (NoSuchFieldError ex) {
        }

        // A static final field must be assigned exactly once during class initialization, and this
        // block does it for the other two tables.
        $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$LeftBtnType = new int[TitleBar.LeftBtnType
                .values().length];
        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$LeftBtnType[TitleBar.LeftBtnType.BACK
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$LeftBtnType[TitleBar.LeftBtnType.HOME
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }

        try {
            // Numbering restarts at 1 in every table, so NONE is 1 for right buttons but 3 for
            // left buttons and titles; values from different tables must not be mixed.
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$LeftBtnType[TitleBar.LeftBtnType.NONE
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }

        $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$TitleType = new int[TitleBar.TitleType
                .values().length];
        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$TitleType[TitleBar.TitleType.TEXT
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$TitleType[TitleBar.TitleType.IMAGE
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }

        try {
            $SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$TitleType[TitleBar.TitleType.NONE
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
    }

}
