/*
 * Loads one work spec by id from the work database. If the spec exists and has constraints, it
 * records the spec in the processor's k map under its id and in the l collection, then passes the
 * whole l collection to m.b. The database read happens before the lock is taken, so processor.g is
 * held only for those three updates.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;

import workspec.WorkSpecEntry;
import workspec.WorkSpecEntryDao;
import workspec.WorkSpecEntryDaoImpl;

/**
 * A {@link Runnable} that loads a work spec and, if it has constraints, starts tracking it.
 */
public class ForegroundWorkStarter implements Runnable {

    public final androidx.work.impl.foreground.a_2 processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundWorkStarter(androidx.work.impl.foreground.a_2 processor,
                                 WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.workDatabase = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpecEntryDao dao = workDatabase.s();
        WorkSpecEntry workSpec = ((WorkSpecEntryDaoImpl) dao).getEntry(workSpecId);
        // A missing spec or one without constraints returns here and leaves the processor
        // untouched.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // Other code that locks processor.g sees k, l and the m.b call change together, never half
        // done.
        synchronized(processor.g) {
            processor.k.put(workSpecId, workSpec);
            processor.l.add(workSpec);
            processor.m.b(processor.l);
        }
    }
}
