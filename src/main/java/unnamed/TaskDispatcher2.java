/*
 * Producer stage whose behaviour is fixed by the constructor used. Kind 0 wraps the listener in a
 * ForwardingListener and calls the upstream DelegateProducer directly. Kind 1 builds a
 * HandoffRunnable, first registers a ChainedTask around it on the context, and then runs it on the
 * executor held by a ServiceHandle.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher2
implements TaskProducer {
    public final byte kind;
    public final TaskProducer upstream;
    public final Object executorSource;

    public TaskDispatcher2(DelegateProducer producer, ProducerOptions options) {
        this.kind = 0;
        this.upstream = producer;
        this.executorSource = options;
    }

    public TaskDispatcher2(TaskProducer producer, ServiceHandle serviceHandle) {
        this.kind = 1;
        // getClass() here only makes a null producer fail with NullPointerException at
        // construction.
        producer.getClass();
        this.upstream = producer;
        this.executorSource = serviceHandle;
    }

    @Override
    public final void produce(TaskListener taskListener, TaskContext context) {
        switch (this.kind) {
            default: {
                taskListener.getClass();
                context.getClass();
                PlatformSupport.checkState();
                ContextListener listener = context.listener;
                context.config.options.getClass();
                HandoffRunnable runnable = new HandoffRunnable(taskListener, listener, context, this);
                context.addCallback(new ChainedTask(runnable, this, (byte)3));
                ServiceHandle handle = (ServiceHandle)this.executorSource;
                // The handle's monitor is held while the runnable is submitted.
                synchronized (handle) {
                    ((Executor)handle.executor).execute(runnable);
                    return;
                }
            }
            case 0:
        }
        ForwardingListener forwarding = new ForwardingListener(this, taskListener, context);
        ((DelegateProducer)this.upstream).produce(forwarding, context);
    }
}
