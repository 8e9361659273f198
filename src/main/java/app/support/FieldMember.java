/*
 * Wraps a reflected Field as a ReflectMember and hands back that same field whenever its Member is
 * asked for.
 */
package app.support;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import kotlin.jvm.internal.Intrinsics;

public final class FieldMember extends ReflectMember {
  public final Field field;

  public FieldMember(Field member) {
    super();
    Intrinsics.checkNotNullParameter(member, "member");
    this.field = member;
  }

  @Override
  public final Member getMember() {
    return this.field;
  }


}
