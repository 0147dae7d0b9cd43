package cells;

/** The error values a cell can hold, with the text each one shows. */
public enum CellError {
    DIV0("#DIV/0!"),
    NUM("#NUM!");

    public final String text;

    CellError(String text) {
        this.text = text;
    }
}
