/*
 * Holds a repeated list of Status messages on the protobuf-lite runtime. The list starts as the
 * runtime's shared empty list, and addAllItems swaps in a modifiable copy before appending. The
 * Builder's addAllItems runs copyOnWrite first, so the default instance is not changed, and
 * Builder.getItems wraps the live list read-only. dynamicMethod is the hook the runtime calls for
 * instances, builders, schema info and the parser, all seeded from DEFAULT_INSTANCE, which the
 * static block creates and registers.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageLite<
    ItemList, ItemList.Builder> implements
    MessageLiteOrBuilder {
  public ItemList() {
    // Starts with the shared empty list, which is not modifiable, so any append must go through
    // ensureItemsMutable first.
    items_ = emptyProtobufList();
  }
  public Internal.ProtobufList<Status> items_;
  public List<Status> getItems() {
    return items_;
  }
  /**
   * Replaces the list with a mutable copy if it cannot be modified yet.
   */
  public final void ensureItemsMutable() {
    Internal.ProtobufList<Status> tmp = items_;
    // Copies only once: after the first copy the list reports itself modifiable. Two addAllItems
    // calls on a fresh instance copy on the first call and append in place on the second.
    if (!tmp.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(
              tmp);
    }
  }
  public final void addAllItems(
      Iterable<? extends Status> values) {
    // Must run before addAll, because the initial list is not modifiable.
    ensureItemsMutable();
    AbstractMessageLite.addAll(values, items_);
  }

  public static ItemList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ItemList, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance());
    }

    public Builder addAllItems(
        Iterable<? extends Status> values) {
      // copyOnWrite gives this builder its own instance before the change, so the default instance
      // and messages already built are not altered.
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }

    public List<Status> getItems() {
      // Read-only view over the live list: later additions through this builder show up in it, but
      // callers cannot modify it.
      return Collections.unmodifiableList(
          instance.getItems());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
            Status.class,
          };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created parser, double-checked under the class lock.
        Parser<ItemList> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ItemList>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final ItemList DEFAULT_INSTANCE;
  static {
    ItemList defaultInstance = new ItemList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ItemList.class, defaultInstance);
  }

  public static volatile Parser<ItemList> PARSER;

}
