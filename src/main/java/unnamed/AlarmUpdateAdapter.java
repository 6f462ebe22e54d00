/*
 * Supplies SQL for a shared statement on the alarm table and binds an AlarmEntity to it. bind must
 * be called with the same kind as createQuery, because the DELETE takes one parameter and the
 * UPDATE takes twenty.
 */
package unnamed;

/**
 * Kind 1 updates an alarm row by id; kind 0 deletes it by id.
 */
public final class AlarmUpdateAdapter extends SharedStatement {
    public final byte kind;

    public AlarmUpdateAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 0) {
            return "DELETE FROM `alarm` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `alarm` SET `id` = ?,`checkRamdom` = ?,`days` = ?,`imageUri` = ?,`isEnabled` = ?,"
                + "`label` = ?,`powerAlarm` = ?,`randomBefore` = ?,`repeatOne` = ?,`soundTitle` = ?,`soundUri` = ?,"
                + "`timeInMinutes` = ?,`timeRamdom` = ?,`timeSnooze` = ?,`var1` = ?,`var2` = ?,`var3` = ?,`vibrate` = ?,"
                + "`checkSnooze` = ? WHERE `id` = ?";
    }

    public void bind(CompiledStatement statement, AlarmEntity entity) {
        if (kind == 0) {
            // The DELETE has a single parameter, the row id.
            statement.c(1, entity.id);
            return;
        }
        entity.bindTo(statement);
        // bindTo fills indexes 1 to 19 for the SET list, and index 20 is the WHERE id. The row is
        // therefore matched by the entity's own id, which SET also rewrites with the same value.
        statement.c(20, entity.id);
    }
}
