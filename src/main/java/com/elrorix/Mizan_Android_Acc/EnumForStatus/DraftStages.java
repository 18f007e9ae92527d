package com.elrorix.Mizan_Android_Acc.EnumForStatus;

/**
 * Whether an entry or bill is a saved record or still a draft. The number is what the
 * SendStatusConverters store, so existing numbers must not change.
 */
public enum DraftStages {
    NotDraft(0),
    Draft(1);

    private final int number;

    DraftStages(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
