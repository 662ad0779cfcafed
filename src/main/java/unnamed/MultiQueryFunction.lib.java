// Moved out of MultiQueryFunction.java (stays out of the build): kinds 2, 3 and 4 (the default) copy WorkManager's
// SystemIdInfo lookup, schedule-override reset and stop-reason update over its WorkDatabase; WorkManager is not served
// here and no app code in the build builds them. Kinds 0 and 1 (TMDB collection and person) stay in MultiQueryFunction.java.
    public MultiQueryFunction(int number, String key) {
        // Each object made by this constructor takes kind 4, which matches neither case 2 nor case
        // 3, so invoke goes to the default branch: number becomes the stop reason and key the work
        // spec id.
        this.kind = 4;
        this.number = number;
        this.key = key;
    }


                /**
                 * This branch looks up the SystemIdInfo row whose work_spec_id is key and whose
                 * generation is number; when step() finds no row, result is left as it was and
                 * returned as is.
                 */
                case 2: {
                    WorkDatabase db = (WorkDatabase) obj;
                    SqlStatement statement = db.compileStatement("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        statement.bindString(1, this.key);
                        statement.bindLong(2, this.number);
                        // Column indexes are looked up by name, so the code does not depend on the
                        // column order that SELECT * returns.
                        int workSpecIdColumn = CursorUtil.getColumnIndex(statement, "work_spec_id");
                        int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                        int systemIdColumn = CursorUtil.getColumnIndex(statement, "system_id");
                        // Only the first matching row is read; any further rows are ignored.
                        if (statement.step()) {
                            String workSpecId = statement.getText(workSpecIdColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            int systemId = (int) statement.getLong(systemIdColumn);
                            // The constructor takes generation, then system id, then work spec id,
                            // which is not the order the columns are read in.
                            result = new SystemIdInfo(generation, systemId, workSpecId);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return result;
                }
                case 3: {
                    WorkDatabase db = (WorkDatabase) obj;
                    // Long.MAX_VALUE is written only to rows whose override generation equals
                    // number, so a row with a different override generation keeps its override.
                    SqlStatement statement = db.compileStatement("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindString(1, this.key);
                        statement.bindLong(2, this.number);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    WorkDatabase db = (WorkDatabase) obj;
                    SqlStatement statement = db.compileStatement("UPDATE workspec SET stop_reason=? WHERE id=?");
                    // The int number is widened to a long and bound first, because the stop reason
                    // placeholder comes before the id placeholder in the SQL.
                    long stopReason = this.number;
                    try {
                        statement.bindLong(1, stopReason);
                        statement.bindString(2, this.key);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
