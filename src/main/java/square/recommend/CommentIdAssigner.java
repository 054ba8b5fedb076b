/*
 * A one-argument function that rewrites each comment item's id in place by writing the moment's id
 * in front of its digits, and returns Unit.
 */
package square.recommend;

import com.star.cosmo.square.data.MomentsDetails;

import comment.CommentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class CommentIdAssigner extends Lambda implements Function1 {
    public final MomentsDetails moments;

    public CommentIdAssigner(MomentsDetails momentsDetails) {
        super(1);
        this.moments = momentsDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // For example, momentsId 12 and item id 345 join to "12345" and give 12345. If the
            // joined digits are past the range of long, Long.parseLong throws
            // NumberFormatException.
            CommentItem commentItem = (CommentItem) iterator.next();
            // Prefix each item id with the moments id
            commentItem.id = Long.parseLong("" + this.moments.getMomentsId() + commentItem.id);
        }
        return Unit.INSTANCE;
    }
}
