package spreadsheet.schema;

import l5.k_2;

/** The list of comments of a comments part. */
public interface CommentList extends k_2 {
}
