package app.ui.binding2.listener;

/** Marks an adapter whose rows the user can pick and move (ProgramWorkOutAdapter); it asks nothing of it yet. */
public interface ItemSelectionListener {
}
