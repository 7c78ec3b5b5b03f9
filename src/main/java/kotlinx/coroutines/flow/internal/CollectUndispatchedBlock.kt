package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Collects the operator's upstream flow into the given collector.
@Suppress("UNCHECKED_CAST")
internal fun <S, T> ChannelFlowOperator<S, T>.collectUndispatchedBlock(): suspend (FlowCollector<T>) -> Unit =
	{ collector ->
		(this as f_2<T>).d.collect(collector)
	}
